package com.dordezo.pdfreader.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

/**
 * Finds the file on storage behind a Uri handed to the app (ACTION_VIEW from another app, a
 * picker): a file Uri's path; for a content Uri the document providers' ids (external storage,
 * downloads "raw:" ids, media), this app's FileProvider paths, or the provider's _data column.
 * Gives "" when there is no usable path (the callers then copy the content instead), never null.
 */
public class RealPathUtil {

    public static String getPathFromData(Context context, Uri uri) {
        if (context == null || uri == null) return "";
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath() == null ? "" : uri.getPath();
            }
            if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return "";
            String authority = uri.getAuthority();
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.externalstorage.documents".equals(authority)) {
                    // "primary:Download/a.pdf"; other volumes sit under /storage/<volume id>
                    String[] split = docId.split(":", 2);
                    String rest = split.length > 1 ? split[1] : "";
                    File root = "primary".equalsIgnoreCase(split[0])
                            ? Environment.getExternalStorageDirectory() : new File("/storage", split[0]);
                    return new File(root, rest).getAbsolutePath();
                }
                if ("com.android.providers.downloads.documents".equals(authority) && docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                if ("com.android.providers.media.documents".equals(authority)) {
                    // "image:12", "video:3", "audio:5" or "document:7" -> the media row of that id
                    String[] split = docId.split(":", 2);
                    if (split.length == 2) {
                        Uri table = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                : MediaStore.Files.getContentUri("external");
                        return queryData(context, table, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                    }
                }
            }
            if (Constants.AUTHORITY_APP.equals(authority)) {
                // This app's own FileProvider: the first segment names a root of xml/provider_paths
                List<String> segments = uri.getPathSegments();
                if (segments.size() >= 2) {
                    File root = "external".equals(segments.get(0)) ? Environment.getExternalStorageDirectory()
                            : "files".equals(segments.get(0)) ? context.getFilesDir()
                            : "cache".equals(segments.get(0)) ? context.getCacheDir() : null;
                    if (root != null) {
                        return new File(root, TextUtils.join(File.separator, segments.subList(1, segments.size()))).getAbsolutePath();
                    }
                }
            }
            return queryData(context, uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The _data column of the first row, or "" when the provider has none. */
    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // Providers that don't know the column refuse the query
        }
        return "";
    }
}
