/*
 * Static helpers for files under external storage: checking the mount state, building paths under
 * the storage root, creating directories and files, deleting trees, summing and formatting sizes,
 * and writing or reading a whole UTF-8 text file. writeFile chains isSdcardMounted,
 * getExternalPath, ensureDirectory and createFile before it opens the stream, and readFile runs
 * the same checks but creates nothing. Most methods catch Throwable, log it under TAG and return a
 * neutral value such as "", false or 0 instead of throwing. Each return path ends the
 * AppMethodBeat trace opened at entry with the same id, so any new early return needs its own o
 * call.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.os.Environment;
import android.text.TextUtils;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;

/**
 * Function : 文件处理工具
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * True only for the MEDIA_MOUNTED state; a read-only mount reports a different state and so
     * gives false, which makes readFile and writeFile give up.
     */
    public static boolean isSdcardMounted() {
        AppMethodBeat.i(741);
        boolean result = TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
        AppMethodBeat.o(741);
        return result;
    }

    /**
     * Joins the external storage root, File.separator and fileDir, so "logs" becomes
     * "<root>/logs". An empty fileDir, unmounted storage or a thrown error all give "", which
     * callers check with TextUtils.isEmpty.
     */
    public static String getExternalPath(String fileDir) {
        AppMethodBeat.i(742);
        try {
            if (TextUtils.isEmpty(fileDir)) {
                AppMethodBeat.o(742);
                return "";
            }
            if (!isSdcardMounted()) {
                AppMethodBeat.o(742);
                return "";
            }
            String result = Environment.getExternalStorageDirectory() + File.separator + fileDir;
            AppMethodBeat.o(742);
            return result;
        } catch (Throwable e) {
            Logger.logThrowableWithTag(TAG, "", e);
        }
        AppMethodBeat.o(742);
        return "";
    }

    /**
     * A missing dir is created with mkdirs, parents included, and that result is returned. For an
     * existing path it returns isDirectory, so an existing regular file gives false. Null gives
     * false.
     */
    public static boolean ensureDirectory(File dir) {
        AppMethodBeat.i(744);
        if (dir == null) {
            AppMethodBeat.o(744);
            return false;
        }
        try {
            if (!dir.exists()) {
                boolean created = dir.mkdirs();
                AppMethodBeat.o(744);
                return created;
            }
        } catch (Throwable e) {
            Logger.logThrowableWithTag(TAG, "", e);
        }
        // Also reached after a caught error, so the answer then depends only on what is on disk at
        // that moment.
        boolean result = dir.isDirectory();
        AppMethodBeat.o(744);
        return result;
    }

    /**
     * An empty path returns false before any File is built.
     */
    public static boolean ensureDirectoryByPath(String path) {
        AppMethodBeat.i(743);
        try {
            if (TextUtils.isEmpty(path)) {
                AppMethodBeat.o(743);
                return false;
            }
            boolean result = ensureDirectory(new File(path));
            AppMethodBeat.o(743);
            return result;
        } catch (Throwable e) {
            Logger.logThrowableWithTag(FileUtils.TAG, "", e);
        }
        AppMethodBeat.o(743);
        return false;
    }

    /**
     * An existing entry counts as success even if it is a directory. Otherwise the createNewFile
     * result is returned; a missing parent directory makes it throw, which is logged and gives
     * false.
     */
    public static boolean createFile(File file) {
        AppMethodBeat.i(745);
        if (file == null) {
            AppMethodBeat.o(745);
            return false;
        }
        try {
            if (!file.exists()) {
                boolean created = file.createNewFile();
                AppMethodBeat.o(745);
                return created;
            }
            AppMethodBeat.o(745);
            return true;
        } catch (Throwable e) {
            Logger.logThrowableWithTag(FileUtils.TAG, "", e);
        }
        AppMethodBeat.o(745);
        return false;
    }

    /**
     * An empty path is treated as nothing to delete and returns true, the same as a null or
     * missing file in deleteFileOrDir.
     */
    public static boolean deleteFileOrDirByPath(String filePath, boolean deleteDir) {
        AppMethodBeat.i(746);
        if (TextUtils.isEmpty(filePath)) {
            AppMethodBeat.o(746);
            return true;
        }
        boolean result = deleteFileOrDir(new File(filePath), deleteDir);
        AppMethodBeat.o(746);
        return result;
    }

    /**
     * Deletes a file directly. For a directory it first recurses into every child with the same
     * deleteDir flag and removes the directory itself only when deleteDir is true. With deleteDir
     * false, all files in the tree are deleted but every directory, nested ones included, is kept,
     * and true is returned.
     */
    public static boolean deleteFileOrDir(File file, boolean deleteDir) {
        AppMethodBeat.i(747);
        try {
            if (file == null) {
                AppMethodBeat.o(747);
                return true;
            }

            if (!file.exists()) {
                AppMethodBeat.o(747);
                return true;
            }

            Logger.logWarningWithTag(FileUtils.TAG, "delete file path=" + file.getAbsolutePath());
            if (file.isFile()) {
                boolean result = file.delete();
                AppMethodBeat.o(747);
                return result;
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (!CollectionUtils.isEmpty(files)) {
                    for (File subFile : files) {
                        deleteFileOrDir(subFile, deleteDir);
                    }
                }

                // The directory is deleted only after its children because File.delete fails on a
                // non-empty directory.
                if (deleteDir) {
                    if (!file.delete()) {
                        AppMethodBeat.o(747);
                        return false;
                    }
                }
            } else {
                // An entry that is neither a regular file nor a directory is removed with a plain
                // delete.
                boolean result = file.delete();
                AppMethodBeat.o(747);
                return result;
            }
            AppMethodBeat.o(747);
            return true;
        } catch (Throwable e) {
            Logger.logThrowableWithTag(FileUtils.TAG, "", e);
        }
        AppMethodBeat.o(747);
        return false;
    }

    /**
     * Adds up file lengths below path, recursing into subdirectories. A plain file gives its own
     * length, and an empty or missing path gives 0. Any error abandons the whole walk and returns
     * 0 rather than a partial sum.
     */
    public static long getDirSize(String path) {
        AppMethodBeat.i(750);
        try {
            if (TextUtils.isEmpty(path)) {
                AppMethodBeat.o(750);
                return 0;
            }
            File file = new File(path);
            long size = 0;
            if (file.exists()) {
                if (file.isDirectory()) {
                    for (File f : file.listFiles()) {
                        size += f.isDirectory() ? getDirSize(f.getAbsolutePath()) : f.length();
                    }
                } else if (file.isFile()) {
                    size += file.length();
                }
            }
            AppMethodBeat.o(750);
            return size;
        } catch (Throwable e) {
            Logger.logThrowableWithTag(FileUtils.TAG, "", e);
        }
        AppMethodBeat.o(750);
        return 0;
    }

    /**
     * Picks the largest of B, KB, MB, GB and TB in which the value is at least 1, dividing by 1024
     * per step. 1536 gives 1.5 KB, printed as "1.50KB". 500 stays in bytes and prints as "500.0B"
     * because that branch appends the raw double without rounding.
     */
    public static String formatSize(double size) {
        AppMethodBeat.i(751);
        String result = "";
        try {
            double kiloByte = size / 1024;
            if (kiloByte < 1) {
                result = size + "B";
                AppMethodBeat.o(751);
                return result;
            }

            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Building the BigDecimal from Double.toString rounds the short decimal text, such
                // as 1.5, rather than the exact binary value of the double, before fixing two
                // places half-up.
                BigDecimal decimal = new BigDecimal(Double.toString(kiloByte));
                result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
                AppMethodBeat.o(751);
                return result;
            }

            double gigaByte = megaByte / 1024;
            if (gigaByte < 1) {
                BigDecimal decimal = new BigDecimal(Double.toString(megaByte));
                result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                AppMethodBeat.o(751);
                return result;
            }

            double teraBytes = gigaByte / 1024;
            if (teraBytes < 1) {
                BigDecimal decimal = new BigDecimal(Double.toString(gigaByte));
                result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                AppMethodBeat.o(751);
                return result;
            }

            // There is no larger unit, so 1024 TB and above stay in TB; for example, 2048 TB
            // prints as "2048.00TB".
            BigDecimal decimal = new BigDecimal(Double.toString(teraBytes));
            result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
            AppMethodBeat.o(751);
            return result;
        } catch (Throwable e) {
            Logger.logThrowableWithTag(TAG, "", e);
        }
        AppMethodBeat.o(751);
        return "";
    }

    /**
     * Writes fileContent as UTF-8 to <root>/dirPath/fileName, creating the directory and file if
     * needed. The stream is opened without append, so old contents are replaced. Returns false
     * when storage is unmounted, a path step fails or writing throws, and true once the write and
     * flush succeed.
     */
    public static boolean writeFile(String fileContent, String dirPath, String fileName) {
        AppMethodBeat.i(748);
        FileOutputStream fileOutputStream = null;
        try {
            if (!isSdcardMounted()) {
                AppMethodBeat.o(748);
                return false;
            }

            String logLocalFileRootPath = FileUtils.getExternalPath(dirPath);
            if (TextUtils.isEmpty(logLocalFileRootPath)) {
                AppMethodBeat.o(748);
                return false;
            }

            File logRootPath = new File(logLocalFileRootPath);
            if (!FileUtils.ensureDirectory(logRootPath)) {
                AppMethodBeat.o(748);
                return false;
            }

            File logFile = new File(logRootPath, fileName);
            if (!FileUtils.createFile(logFile)) {
                AppMethodBeat.o(748);
                return false;
            }

            fileOutputStream = new FileOutputStream(logFile);
            fileOutputStream.write(fileContent.getBytes("UTF-8"));
            fileOutputStream.flush();
        } catch (Throwable e) {
            Logger.logThrowableWithTag(FileUtils.TAG, "write file error", e);
            AppMethodBeat.o(748);
            return false;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Throwable e) {
                Logger.logThrowableWithTag(FileUtils.TAG, "write file error", e);
            }
        }
        AppMethodBeat.o(748);
        return true;
    }

    /**
     * Returns the whole file at <root>/dirPath/fileName decoded as UTF-8. Unmounted storage, an
     * empty fileName, an unbuildable path or a missing file give "". A read error also gives "",
     * since content is assigned only after the full read.
     */
    public static String readFile(String dirPath, String fileName) {
        AppMethodBeat.i(749);
        if (!isSdcardMounted()) {
            AppMethodBeat.o(749);
            return "";
        }
        if (TextUtils.isEmpty(fileName)) {
            AppMethodBeat.o(749);
            return "";
        }
        String logLocalFileRootPath = FileUtils.getExternalPath(dirPath);
        if (TextUtils.isEmpty(logLocalFileRootPath)) {
            AppMethodBeat.o(749);
            return "";
        }

        FileInputStream fileInputStream = null;
        String content = "";
        try {
            File logRootPath = new File(logLocalFileRootPath);
            File logFile = new File(logRootPath, fileName);
            if (!logFile.exists()) {
                AppMethodBeat.o(749);
                return "";
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            fileInputStream = new FileInputStream(logFile);
            int ch;
            // Only the ch bytes actually read are copied, so a short final read does not append
            // stale bytes from the buffer.
            byte[] bytes = new byte[1024];
            while ((ch = fileInputStream.read(bytes)) != -1) {
                out.write(bytes, 0, ch);
            }
            // decode once so multi-byte characters split across reads stay intact
            content = new String(out.toByteArray(), "UTF-8");
        } catch (Throwable e) {
            Logger.logThrowableWithTag(FileUtils.TAG, "read file error", e);
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Throwable e) {
                Logger.logThrowableWithTag(FileUtils.TAG, "read file error", e);
            }
        }
        AppMethodBeat.o(749);
        return content;
    }
}
