package com.sk.weichat.emoa.ui.file;

import com.sk.weichat.util.async.AsyncCallback;

import java.util.ArrayList;

/**
 * Flattens every scanned file into one list and opens FileSearchActivity with it and the same
 * maxSelect.
 */
class SearchFilesTask extends AsyncCallback<ArrayList<UpFileBean>> {
        final FileSelectFragment fragment;
        SearchFilesTask(FileSelectFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public ArrayList<UpFileBean> collectFiles() {
            // Merged in category order. A folder name in two categories keeps only the later
            // category's list. allMap is not cleared here, so a later run merges into the earlier
            // contents.
            fragment.allMap.putAll(fragment.imageMap);
            fragment.allMap.putAll(fragment.videoMap);
            fragment.allMap.putAll(fragment.audioMap);
            fragment.allMap.putAll(fragment.documentMap);
            fragment.allMap.putAll(fragment.otherMap);
            //转成列表
            ArrayList<UpFileBean> upFileBeansList = new ArrayList<>();
            ArrayList<ArrayList> thirdsList2 = new ArrayList<>(fragment.allMap.values());
            for (int i = 0; i < thirdsList2.size(); i++) {
                upFileBeansList.addAll(thirdsList2.get(i));
            }
            return upFileBeansList;
        }

        @Override
        public void onFilesCollected(ArrayList<UpFileBean> upFileBeansList) {
fragment.startActivity(FileSearchActivity.newIntent(fragment.getContext(),fragment.maxSelect,upFileBeansList));

        }

        @Override
        public void onSearchError(Throwable error) {
            super.onSearchError(error);
        }
    }
