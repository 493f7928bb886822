/*
 * Watches a directory tree and reports file changes to a FileObserverInterface listener.
 * startWatching walks the tree from path with a stack, creates one DirectoryWatcher per directory
 * with this observer and the shared mask, and starts the watchers only after the walk ends.
 * onEvent turns raw event codes into onFileAdded or onFileRemoved calls and skips repeated add
 * paths. stopWatching stops and drops every watcher, and the next startWatching builds the list
 * again.
 */
package com.syneza.pdf.reader.lite.data.observer;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import timber.log.Timber;

import fileobserver.DirectoryWatcher;

public class RecursiveFileObserver extends FileObserver {
    /**
     * Null while not watching; startWatching and stopWatching use this null state to tell whether
     * a watch is active.
     */
    public ArrayList<DirectoryWatcher> observedWatchers;
    public final FileObserverInterface listener;

    public final String path;
    public final int mask;

    /**
     * Static, so every instance shares the duplicate check. For example, adds of a.pdf, a.pdf,
     * b.pdf, a.pdf give three calls, because only a path equal to the last reported one is
     * dropped.
     */
    public static String lastEventPath;

    static {
        lastEventPath = "";
    }

    public RecursiveFileObserver(String path, FileObserverInterface listener) {
        // 4095 is FileObserver.ALL_EVENTS; the same value is kept in mask and passed to each
        // DirectoryWatcher.
        super(path, 4095);
        this.path = path;
        this.mask = 4095;
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, String filePath) {
        // 128 (MOVED_TO) and 2 (MODIFY) count as additions; 512 (DELETE) and 64 (MOVED_FROM) count
        // as removals. Any other event code is ignored.
        if (128 == event || 2 == event) {
            // Temporary, trash and repeated paths are ignored
            if (!filePath.contains("mtptemp") && !filePath.contains("com.skype.raider")
                    && !filePath.contains(".trashed") && !lastEventPath.equals(filePath)) {
                lastEventPath = filePath;
                this.listener.onFileAdded(filePath);
            }
        } else if (512 == event || 64 == event) {
            this.listener.onFileRemoved(filePath);
        }
    }

    @Override
    public final void startWatching() {
        try {
            // A second call while a watch is active returns here, so the tree is not watched
            // twice.
            if (this.observedWatchers != null) {
                return;
            }
            this.observedWatchers = new ArrayList<>();
            // Depth-first walk. For a root with subfolders A and A/B, it pops the root, then A,
            // then A/B, giving three watchers.
            Stack stack = new Stack();
            stack.push(this.path);
            while (!stack.empty()) {
                String dirPath = (String) stack.pop();
                ArrayList<DirectoryWatcher> watchers = this.observedWatchers;
                if (watchers != null) {
                    watchers.add(new DirectoryWatcher(this, dirPath, this.mask));
                    // listFiles returns null for a path it cannot list; that directory is still
                    // watched, but nothing beneath it is.
                    File[] listFiles = new File(dirPath).listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (file.isDirectory() && !file.getName().equals(".") && !file.getName().equals("..")) {
                                String path = file.getPath();
                                stack.push(path);
                            }
                        }
                    }
                }
            }
            // Watchers start only after the whole tree is collected, in the order their
            // directories were popped.
            for (int i = 0; i < this.observedWatchers.size(); i++) {
                this.observedWatchers.get(i).startWatching();
            }
        } catch (Exception e) {
            // Errors are logged through Timber and are not passed back to the caller.
            Timber.Forest.e(e);
        }
    }

    @Override
    public final void stopWatching() {
        try {
            if (this.observedWatchers == null) {
                return;
            }
            for (int i = 0; i < this.observedWatchers.size(); i++) {
                this.observedWatchers.get(i).stopWatching();
            }
            // Setting the list to null makes the next startWatching walk the tree again, so
            // directories created since then get watched.
            this.observedWatchers.clear();
            this.observedWatchers = null;
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }
}
