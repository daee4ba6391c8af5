// Stand-in for com.google.android.play.core.assetpacks.AssetPackManagerFactory (Play asset delivery, not served;
// the Play Store that delivers packs is the host). Here the app ships its packs: the assets folder
// assetpacks/<pack name>/ holds a pack's files. A shipped pack counts as installed: on first use its files are
// copied to <files dir>/assetpacks/<pack name>/ and that folder is its location. Any other pack is not
// installed, and fetching it reports NOT_INSTALLED.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AssetPackManagerFactory {
    static final String SHIPPED_PACKS = "assetpacks";
    private static AssetPackManager instance;

    private AssetPackManagerFactory() {
    }

    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShippedAssetPackManager(context.getApplicationContext());
        }
        return instance;
    }

    private static final class ShippedAssetPackManager implements AssetPackManager {
        private final Context context;
        private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();

        ShippedAssetPackManager(Context context) {
            this.context = context;
        }

        @Nullable
        @Override
        public synchronized AssetPackLocation getPackLocation(String packName) {
            File dir = install(packName);
            return dir == null ? null : new AssetPackLocation(dir.getAbsolutePath());
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packNames) {
            AssetPackStates states = states(packNames);
            // Like the store, the listeners hear of the fetch afterwards, on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (AssetPackState state : states.packStates().values()) {
                    for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
                        listener.onStateUpdate(state);
                    }
                }
            });
            return Tasks.forResult(states);
        }

        @Override
        public Task<AssetPackStates> getPackStates(List<String> packNames) {
            return Tasks.forResult(states(packNames));
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }

        private synchronized AssetPackStates states(List<String> packNames) {
            Map<String, AssetPackState> map = new HashMap<>();
            for (String name : packNames) {
                File dir = install(name);
                map.put(name, dir == null
                        ? new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, 0)
                        : new AssetPackState(name, AssetPackStatus.COMPLETED, size(dir)));
            }
            return new AssetPackStates(map);
        }

        /** The pack's folder on disk, copied from the app's assets the first time; null if the app has no such pack. */
        @Nullable
        private File install(String packName) {
            String source = SHIPPED_PACKS + "/" + packName;
            File dir = new File(new File(context.getFilesDir(), SHIPPED_PACKS), packName);
            if (dir.isDirectory()) return dir;
            try {
                if (context.getAssets().list(source).length == 0) return null;
                File partial = new File(dir.getPath() + ".part");
                copy(context.getAssets(), source, partial);
                return partial.renameTo(dir) ? dir : null;
            } catch (IOException e) {
                Log.w("AssetPackManager", "cannot install " + packName, e);
                return null;
            }
        }

        private static void copy(AssetManager assets, String path, File target) throws IOException {
            String[] children = assets.list(path);
            if (children != null && children.length > 0) {
                target.mkdirs();
                for (String child : children) {
                    copy(assets, path + "/" + child, new File(target, child));
                }
                return;
            }
            // Some asset managers list a folder's files at every depth ("images/a.png"), so the
            // file's folder may not exist yet.
            target.getParentFile().mkdirs();
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
        }

        private static long size(File file) {
            if (file.isFile()) return file.length();
            long total = 0;
            File[] children = file.listFiles();
            if (children != null) for (File child : children) total += size(child);
            return total;
        }
    }
}
