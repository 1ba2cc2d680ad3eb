/*
 * Collects every file loaded into the fragment's five category maps in the background. On success
 * it opens FileSearchActivity with that list and the fragment's selection limit; errors go to the
 * base AsyncCallback handling.
 */
package com.sk.weichat.emoa.ui.file;

import com.sk.weichat.util.async.AsyncCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

class SearchFilesTask extends AsyncCallback<ArrayList<UpFileBean>> {
        final FileSelectFragment fragment;
        SearchFilesTask(FileSelectFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public ArrayList<UpFileBean> doInBackground() {
            // Every category's folders, in category order; a folder name found in two categories
            // gives the files of both.
            ArrayList<UpFileBean> upFileBeansList = new ArrayList<>();
            for (Map<String, ArrayList> map : Arrays.asList(fragment.imageMap, fragment.videoMap,
                    fragment.audioMap, fragment.documentMap, fragment.otherMap)) {
                for (ArrayList files : map.values()) {
                    upFileBeansList.addAll(files);
                }
            }
            return upFileBeansList;
        }

        @Override
        public void onSuccess(ArrayList<UpFileBean> upFileBeansList) {
// The maps hold only what loadFiles has added by the time the task runs, so the search screen
// receives the files loaded up to then.
fragment.startActivity(FileSearchActivity.newIntent(fragment.getContext(),fragment.maxSelect,upFileBeansList));

        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
        }
    }
