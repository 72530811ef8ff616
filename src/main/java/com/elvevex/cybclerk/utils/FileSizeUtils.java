/*
 * Measures files and directories and expresses sizes in binary units, each step 1024. getFileSize
 * sums a directory recursively or reads a single file's length, then convertSize scales the result
 * to the requested unit constant, rounded to two decimals. formatFileSize instead picks the unit
 * by magnitude and returns text with a suffix.
 */
package com.elvevex.cybclerk.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtils {
    /**
     * 千制单位，1024单位
     */
    private final static int DEFAULT_SIZE = 1024;
    /**
     * 单位：byte
     */
    public final static int SIZE_BT = 1;
    /**
     * 单位：Kb
     */
    public final static int SIZE_KB = 2;
    /**
     * 单位：Mb
     */
    public final static int SIZE_MB = 3;
    /**
     * 单位：Gb
     */
    public final static int SIZE_GB = 4;


    private static double convertSize(long size, int unit) {
        double result;
        // US symbols keep the decimal point a dot, so Double.valueOf can parse the formatted text
        // in any locale. For example, 1536 bytes in SIZE_KB is 1.5, formatted as 1.50 and parsed
        // back to 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (unit) {
            case SIZE_GB: {
                result = Double.valueOf(df.format(size / Double.valueOf(DEFAULT_SIZE * DEFAULT_SIZE * DEFAULT_SIZE)));
                break;
            }
            case SIZE_MB: {
                result = Double.valueOf(df.format(size / Double.valueOf(DEFAULT_SIZE * DEFAULT_SIZE)));
                break;
            }
            case SIZE_KB: {
                result = Double.valueOf(df.format(size / Double.valueOf(DEFAULT_SIZE)));
                break;
            }
            case SIZE_BT: {
                result = Double.valueOf(df.format(size));
                break;
            }
            default: {
                // An unknown unit constant gives 0.
                result = 0;
            }
        }

        return result;
    }

    public static String formatFileSize(long fileS) {
        // This format uses the default locale, so its separator may differ. Each branch keeps the
        // value at 1 or more in its unit: 1536 gives 1.50KB and 512 gives 512.00B.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1024 * 1024) {
            fileSizeString = df.format((double) fileS / (1024)) + "KB";
        } else if (fileS < 1024 * 1024 * 1024) {
            fileSizeString = df.format((double) fileS / (1024 * 1024)) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / (1024 * 1024 * 1024)) + "GB";
        }
        return fileSizeString;
    }


    public static double getFileSize(String path, int unit) {
        File file = new File(path);
        long fileSize = 0;
        try {
            if (file.isDirectory()) {
                fileSize = getDirectorySize(file);
            } else {
                fileSize = getFileBytes(file);
            }
        } catch (Exception e) {
            // Any failure is logged, and the reported size is 0.
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return convertSize(fileSize, unit);
    }


    private static long getFileBytes(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // length() returns the full size as a long.
                size = file.length();
            }
        } else {
            // A missing path is created as an empty file and counted as 0 bytes.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }

        return size;
    }


    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        File[] fileList = f.listFiles();
        // Adds up the files and recurses into subdirectories, so the total covers the whole tree.
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getDirectorySize(fileList[i]);
            } else {
                size = size + getFileBytes(fileList[i]);
            }
        }
        return size;
    }
}
