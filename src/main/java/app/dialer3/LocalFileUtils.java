/*
 * File helpers for app storage and assets: creating a file when absent, deleting sibling files
 * that share a name prefix, and reading an asset as one string. The methods are independent and
 * hold no state.
 */
package app.dialer3;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class LocalFileUtils {
    public static final String TAG = "pkvg1";

    /**
     * 文件不存在时创建文件
     */
    public static File createFileIfAbsent(String config) {
        // Creation errors, such as a missing parent directory, are only printed. The File is
        // returned either way, so callers must check exists() themselves.
        File file = new File(config);
        if (!file.exists()) {
            try {
                file.createNewFile();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 删除同一目录下文件名包含该文件名（去掉最后一个"-"之后部分）的所有文件
     */
    public static void deleteStaleFiles(String path) {
        // Takes the file name up to its last "-" as a key; for example, "config-2.json" gives
        // "config". It then deletes every plain file in the same directory whose name contains
        // that key, including the given file. A name without "-" is used whole, and an empty path
        // or name, or no parent directory, does nothing.
        if (!QfqStringUtil.isStringEmpty(path)) {
            File file = new File(path);
            String name = file.getName();
            if (!QfqStringUtil.isStringEmpty(name)) {
                int dataIndex = name.lastIndexOf("-");
                if (dataIndex != -1) {
                    name = name.substring(0, dataIndex);
                }
            } else {
                return;
            }
            String pathPath = file.getParent();
            if (!QfqStringUtil.isStringEmpty(pathPath)) {
                File filedir = new File(pathPath);
                if (filedir.isDirectory()) {
                    File[] configSon = filedir.listFiles();
                    if (configSon != null && configSon.length > 0) {
                        for (File son : configSon) {
                            if (son != null) {
                                if (son.isFile()) {
                                    if (!QfqStringUtil.isStringEmpty(son.getName()) && son.getName().contains(name)) {
                                        son.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Lines are joined with no separator, so "a\nb" comes back as "ab". An empty path returns
     * null. A missing asset or read error returns whatever was read so far, possibly an empty
     * string.
     */
    public static String readAssetText(String basePath) {
        String text = null;
        if (!QfqStringUtil.isStringEmpty(basePath)) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                        Utils.getApp().getAssets().open(basePath)))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
            }

            text = sb.toString();
        }
        return text;
    }



}
