/*
 * Supplies a FileFetcher for any File: build wraps the file without using the requested width,
 * height or options, and handles accepts every file.
 */
package app.file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import load.Options;
import load.PackageUtils;

import engine.Resource;

public class FileLoaderFactory implements PackageUtils<File, File> {

    @Override
    public Resource<File> build(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

}
