package com.sk.weichat.db.dao;

/**
 * Progress of a batch the DAOs store: current of total items done, then completion.
 */
public interface ProgressListener {
    void onProgress(int current, int total);

    void onCompleted();
}
