/*
 * Places app media under the app-specific external files directory "re", in an "image" subfolder,
 * with each file named by an md5 string plus .jpg or .mp4. It creates missing directories, writes
 * bitmaps as JPEG files, and copies a finished file into shared storage through MediaStore. On
 * Android 10 and later the copy goes into the Downloads collection behind a pending flag, and
 * before that into the image or video collection.
 */
package com.obdato.xiangji.utils.help;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.obdato.xiangji.MyApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class FileUtil {

    private static final String ImageDir = "image";


    /**
     * Returns null when external storage is unavailable, because getExternalFilesDir then returns
     * null.
     */
    public static String getMainDir() {
        File externalFilesDir = MyApplication.getInstance().getExternalFilesDir("re");
        if (null != externalFilesDir) {
            return externalFilesDir.getAbsolutePath();
        }
        return null;
    }

    /**
     * The path ends with a separator so a file name can be appended directly, e.g. ".../re/image/"
     * + "abc.jpg".
     */
    public static String getImageDirPath() {
        return getMainDir() + File.separator + ImageDir + File.separator;
    }

    public static String getImageDirPath(String md5) {
        return getImageDirPath() + md5 + ".jpg";
    }

    /**
     * Videos share the image directory; only the extension differs.
     */
    public static String getVideoDirPath(String md5) {
        return getImageDirPath() + md5 + ".mp4";
    }

    public static boolean createOrExistsDir(final String dirPath) {
        return createOrExistsDir(getFileByPath(dirPath));
    }

    public static boolean createOrExistsDir(final File file) {
        // 如果存在，是目录则返回true，是文件则返回false，不存在则返回是否创建成功
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * A null, empty or all-whitespace path gives null, which createOrExistsDir then reports as
     * false.
     */
    public static File getFileByPath(final String filePath) {
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Returns true for null, "" and strings like " \t", and false as soon as one non-whitespace
     * character is found.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Make directory or create directory when destDir is not exists.
     *
     * @param pictureFile 路径
     */
    public static boolean mkdirs(File pictureFile) {
        if (pictureFile.exists() && pictureFile.isDirectory()) {
            return true;
        }
        // Returns false if the path exists as a plain file or creation fails; saveBitmap does not
        // check the result, so a missing directory surfaces there as an IOException from
        // FileOutputStream, giving false.
        return pictureFile.mkdirs();
    }


    public static boolean saveBitmap(String path, Bitmap image) {
        File pictureFile = new File(path);
        // getParentFile is null for a bare file name with no directory part, so requireNonNull
        // then throws NullPointerException before anything is written.
        mkdirs(Objects.requireNonNull(pictureFile.getParentFile()));
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pictureFile))) {
            // Always JPEG at quality 100, whatever extension the path has; the stream is closed
            // even if compress or flush throws.
            image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The copy goes to the shared album so other apps can see it; src itself is left in place.
     * Returns false, with the new entry removed again, when the copy fails.
     */
    public static boolean saveMedia2Album(final Context mContext, File src, boolean isImage) {
        ContentResolver contentResolver = mContext.getContentResolver();
        LogUtils.e("jiejie", src.getAbsolutePath());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, isImage ? "image/jpg" : "video/mp4");
        boolean copied = false;
        // On Android 10 and later the entry is inserted with IS_PENDING=1 under Download/ so other
        // apps don't see a half-written file; the flag is set to 0 only after the copy succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            final Uri insertUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            try (FileOutputStream fos = (FileOutputStream) contentResolver.openOutputStream(insertUri);
                 FileInputStream fileInputStream = new FileInputStream(src)) {
                // Copies src.length() bytes in one channel transfer, starting at position 0 of the
                // target.
                fos.getChannel().transferFrom(fileInputStream.getChannel(), 0, src.length());
                copied = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!copied) {
                contentResolver.delete(insertUri, null, null);
                return false;
            }
            contentValues.clear();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentResolver.update(insertUri, contentValues, null, null);
        } else {
            // Before Android 10 the entry goes into the image or video collection chosen by
            // isImage, with no relative path.
            final Uri uri = contentResolver.insert(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            try (OutputStream os = contentResolver.openOutputStream(uri);
                 FileInputStream fi = new FileInputStream(src)) {
                byte[] buffer = new byte[1024];
                int count;
                // Reads up to 1024 bytes per pass; read returns -1 at end of file, which ends the
                // loop.
                while ((count = fi.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                }
                copied = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!copied) {
                contentResolver.delete(uri, null, null);
                return false;
            }
            // Asks the media scanner to index the new entry; the Android 10 branch clears the
            // pending flag instead.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return true;
    }
}
