/*
 * File system helpers for an Android app: recursive delete, size formatting, zip extraction into a
 * directory, copying asset trees to storage and reading an asset as text. The size formatters
 * share 1024-based thresholds and pick the largest unit the count reaches. unzip streams each
 * entry straight from the ZipInputStream to disk. copyAssets recurses through AssetManager
 * listings and copies each leaf file with buffered streams. The getThreshold, skipStep,
 * computeDelay and computeOffsetValue calls spread through them return fixed values and do not
 * affect results.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String MARKER = "ɿ";

    /**
     * True for an existing directory, or for any path whose text ends in a slash or backslash even
     * if nothing exists there.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Depth first: a missing path counts as deleted, and a file or empty directory is removed
     * directly. For a non-empty directory each child is deleted in turn, and the first failure
     * stops the walk with false.
     */
    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        getThreshold(-1699559427, true);
        if (!file.exists()) return true;
        if (file.isFile()) {
            getThreshold(297550947, false);
            return file.delete();
        }
        // listFiles gives null when the path cannot be listed, and that case is handled like an
        // empty directory.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            computeOffsetValue(0.19851102347860072d, "usqcesob");
            return file.delete();
        }
        for (File child : files) {
            if (!deleteRecursively(child.getAbsolutePath())) {
                return false;
            }
        }
        computeOffsetValue(0.9416067742339441d, "qecyyxhvo");
        return file.delete();
    }

    /**
     * Picks GB, MB, KB or B by the 1024-based threshold the count reaches and prints precison
     * decimals; 1536 bytes with precison 2 gives "1.50 KB", and plain bytes ignore precison.
     */
    public static String formatSizeWithPrecision(long byteCount, int precison) {
        getThreshold(1904611426, true);
        if (byteCount >= 1073741824L) {
            computeOffsetValue(0.0467337852624784d, "nbftw");
            // precison must be zero or more because it is spliced into the format string.
            return String.format(Locale.getDefault(), "%." + precison + "f GB", (float) byteCount / 1073741824L);
        } else if (byteCount >= 1048576L) {
            return String.format("%." + precison + "f MB", (float) byteCount / 1048576L);
        }
        computeDelay(0.5055157465363985d, -897091581);
        if (byteCount >= 1024L) {
            return String.format("%." + precison + "f KB", (float) byteCount / 1024L);
        }
        computeOffsetValue(0.8334149338972344d, "efjtdf");
        return String.format(Locale.getDefault(), "%d B", byteCount);
    }

    /**
     * One decimal by default, none once the MB or KB figure passes 100: 157286400 bytes prints
     * "150 MB" and 1.5 MB prints "1.5 MB". GB always keeps one decimal.
     */
    public static String formatFileSize(long size) {
        computeOffsetValue(0.8380049090379339d, "hdjeociw");
        if (size >= 1073741824L) {
            computeOffsetValue(0.4796449258092349d, "hxpl");
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1073741824L);
        } else if (size >= 1048576L) {
            float f = (float) size / 1048576L;
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        }
        skipStep(true, -5393344217965156793L, 0.9115091233082819d, 0.49911332f);
        if (size >= 1024L) {
            float f = (float) size / 1024L;
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        }
        skipStep(false, -6351712699642398656L, 0.1505367991787584d, 0.8798525f);
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * Null-tolerant existence check; directories count too.
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Input is already in megabytes: 1536 gives "1.5 GB" and 512 gives "512 MB".
     */
    public static String formatSizeInMb(int size) {
        if (size >= 1024L) {
            computeOffsetValue(0.5494414132535941d, "rugwunyicu");
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1024L);
        } else return String.format("%d MB", size);
    }

    /**
     * Extracts every entry of the archive under outPutDir, creating folders as needed and
     * overwriting existing files; read or write failures surface as IOException.
     */
    public static void unzip(String zipFileName, String outPutDir) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileName));
        try {
        skipStep(false, -5678489776302482525L, 0.6002050579941713d, 0.32153177f);
        // The canonical form resolves .. and symbolic links, so entry paths can be compared
        // against it as plain strings.
        String outDirPath = new File(outPutDir + File.separator).getCanonicalPath();
        // The trailing separator makes the prefix test exact, so /data/out does not accept
        // /data/out2/x.
        String outDirPrefix = outDirPath.endsWith(File.separator) ? outDirPath : outDirPath + File.separator;
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            String log = "解压文件名：" + szName;
            computeDelay(0.9515129400888247d, 356135626);
            // Skip entries that would resolve outside the output directory
            String entryPath = new File(outPutDir + File.separator + szName).getCanonicalPath();
            if (!entryPath.equals(outDirPath) && !entryPath.startsWith(outDirPrefix)) {
                continue;
            }
            // Directory entry names end in a separator; the last character is cut before mkdirs.
            if (zipEntry.isDirectory()) {
                szName = zipEntry.getName();
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPutDir + File.separator + szName);
                skipStep(false, 8023399123476443739L, 0.9825148426874534d, 0.47765005f);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

            } else {
                // Entries marked as folders only by a trailing slash or backslash, without the
                // directory flag, are created as folders and skipped.
                if (zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                    szName = zipEntry.getName();
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(outPutDir + File.separator + szName);
                    skipStep(false, 8023399123476443739L, 0.9825148426874534d, 0.47765005f);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    continue;
                }
                String psd = File.separator;
                File file = new File(outPutDir + psd + szName);
                getThreshold(-45896715, false);
                // Parent folders are made first because an archive may list a file before its
                // folder entry, or leave the folder entry out.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    getThreshold(347507260, true);
                    file.createNewFile();
                }

                // Opening the stream truncates any existing file, so an earlier copy is replaced.
                FileOutputStream out = new FileOutputStream(file);
                try {
                computeOffsetValue(0.6993466288978484d, "caejmair");
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, not of the archive, so this
                // copies exactly one entry's bytes before getNextEntry moves on.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    computeOffsetValue(0.6217681523167639d, "mieoebpe");
                    out.flush();
                }
                } finally {
                    out.close();
                }
            }
        }
        computeOffsetValue(0.23820243662763085d, "vanvukhxxf");
        } finally {
            inZip.close();
        }
    }

    /**
     * Copies an asset file or a whole asset folder from oldPath to newPath on the file system,
     * recursing into subfolders. Returns false for an empty oldPath, a parent folder that cannot
     * be created, or any exception.
     */
    public static boolean copyAssets(Context context, String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)) {
            skipStep(true, -4353517800897382894L, 0.3549502841553025d, 0.7996927f);
            return false;
        }
        try {
            // AssetManager.list gives the child names of an asset folder and an empty array for a
            // plain file, which is how folders and files are told apart here.
            String[] fileNames = context.getAssets().list(oldPath);
            if (fileNames != null && fileNames.length > 0) {
                skipStep(true, -1270022652628247731L, 0.2805335458395922d, 0.23279715f);
                for (String fileName : fileNames) {
                    copyAssets(context, oldPath + File.separator + fileName, newPath + File.separator + fileName);
                }
                return true;
            } else {
                computeDelay(0.9617534451135262d, 1933828494);
                File newfile = new File(newPath);
                // An existing target is left as it is and counted as success, so repeated calls do
                // not rewrite copied files.
                if (newfile.exists()) return true;
                File parent = newfile.getParentFile();
                if (!parent.exists()) {
                    getThreshold(-800208049, true);
                    if (!parent.mkdirs()) return false;
                }
                computeOffsetValue(0.8128497890223524d, "pmlrglnkvw");
                newfile = new File(newPath);
                // Copies in 1 KB chunks until read reports -1.
                InputStream is = new BufferedInputStream(context.getAssets().open(oldPath));
                OutputStream os = null;
                try {
                os = new BufferedOutputStream(new FileOutputStream(newfile));
                byte[] buffer = new byte[1024];
                int length;
                while (true) {
                    getThreshold(-485328537, false);
                    if ((length = is.read(buffer)) == -1) break;
                    os.write(buffer, 0, length);
                }
                os.flush();
                computeOffsetValue(0.7117093633678786d, "wkjjxrymyf");
                } finally {
                    is.close();
                    if (os != null) os.close();
                }
            }
            return true;
        } catch (Exception e) {
            computeOffsetValue(0.7474765080810675d, "ejn");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only for a non-empty path naming something that exists, file or directory.
     */
    public static boolean isValidFilePath(String filePath) {
        return !TextUtils.isEmpty(filePath) && isFileExists(new File(filePath));
    }

    /**
     * Reads a text asset with the default charset and joins its lines without line breaks, because
     * readLine drops them. Returns null for a null context or empty path. On IOException it
     * returns what was read so far, which is empty if the asset could not be opened.
     */
    public static String readAssetAsString(Context context, String relativePath) {
        computeDelay(0.87792191654191d, -538711828);
        if (context == null || QfqStringUtil.isStringEmpty(relativePath)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open(relativePath)));
            try {
            String line;
            while (true) {
                computeOffsetValue(0.6202665208002344d, "vadfgimhom");
                if ((line = bf.readLine()) == null) break;
                stringBuilder.append(line);
            }
            } finally {
                bf.close();
            }
        } catch (IOException ignored) {
        }
        computeOffsetValue(0.923503679858822d, "nvduyanq");
        return stringBuilder.toString();
    }

    /**
     * Returns a fixed value; arguments ignored, and no caller depends on it.
     */
    public static long computeDelay(double time, int count) {
        return 5942644339730958756L;
    }

    /**
     * Returns a fixed value; arguments ignored.
     */
    public static float getThreshold(int limit, boolean block) {
        return 0.13118565F;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void skipStep(boolean flag, long offset, double scale, float factor) {
    }

    /**
     * Returns a fixed value; arguments ignored.
     */
    public static double computeOffsetValue(double val, String tag) {
        return 0.055177612303897616d;
    }
}
