// Stand-in for PictureSelector 2.x (com.luck.picture.lib): picks through the system picker and turns its
// answer into LocalMedia with a real file path (content is copied to the cache folder).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public final class PictureSelector {
    /** Extra of a result intent holding picked file paths (ArrayList<String>), read besides the data Uris. */
    public static final String EXTRA_PATHS = "path";
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** No camera here: picking a file stands in for taking a picture. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** Shows the picture at position with the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        LocalMedia media = medias.get(position);
        String path = media.getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        String type = media.getPictureType() == null ? "image/*" : media.getPictureType().toLowerCase();
        try {
            // The picture is handed to another app's viewer, while the library shows its own
            // in-app preview screen.
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException ignored) {
            // no viewer installed
        }
    }

    /**
     * LocalMedia here carries only a path and a position, rebuilt from path extras and picked
     * Uris. The library instead returns the full LocalMedia list that its own picker put into the
     * result intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<String> paths = new ArrayList<>();
        ArrayList<String> given = data.getStringArrayListExtra(EXTRA_PATHS);
        if (given != null) paths.addAll(given);
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) addUri(paths, clip.getItemAt(i).getUri());
        } else {
            addUri(paths, data.getData());
        }
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setPosition(result.size());
            result.add(media);
        }
        return result;
    }

    private static void addUri(List<String> paths, Uri uri) {
        if (uri == null) return;
        if ("content".equals(uri.getScheme()) && appContext != null) {
            String copy = copyToCache(uri);
            if (copy != null) paths.add(copy);
        } else if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            paths.add(uri.getPath());
        }
    }

    private static String copyToCache(Uri uri) {
        File target = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) return null;
            BufferedSink sink = Okio.buffer(Okio.sink(target));
            try {
                sink.writeAll(Okio.source(in));
            } finally {
                sink.close();
                in.close();
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
