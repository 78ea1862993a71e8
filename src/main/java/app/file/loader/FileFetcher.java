/*
 * Wraps a File by handing it unchanged to ResourceFetcher.
 */
package app.file.loader;

import java.io.File;

import resource.ResourceFetcher;

public class FileFetcher extends ResourceFetcher<File> {

    public FileFetcher(File file) {
        super(file);
    }
}
