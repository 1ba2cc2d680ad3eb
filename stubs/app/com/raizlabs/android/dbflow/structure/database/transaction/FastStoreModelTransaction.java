/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a batch of models
 * saved (saveBuilder) or updated (updateBuilder) through their adapter, run by
 * DatabaseDefinition.executeTransaction in one SQLite transaction.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FastStoreModelTransaction<T> {

    private final ModelAdapter<T> adapter;
    private final boolean update;
    private final List<T> models;

    private FastStoreModelTransaction(Builder<T> builder) {
        adapter = builder.adapter;
        update = builder.update;
        models = new ArrayList<>(builder.models);
    }

    public static <T> Builder<T> saveBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter, false);
    }

    public static <T> Builder<T> updateBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter, true);
    }

    /**
     * Unlike DBFlow's execute(DatabaseWrapper), this stub takes no database: each model is saved
     * or updated through the adapter's own writable database, one call at a time, and each call's
     * result is dropped.
     */
    public void execute() {
        for (T model : models) {
            if (update) {
                adapter.update(model);
            } else {
                adapter.save(model);
            }
        }
    }

    public static final class Builder<T> {
        private final ModelAdapter<T> adapter;
        private final boolean update;
        private final List<T> models = new ArrayList<>();

        private Builder(ModelAdapter<T> adapter, boolean update) {
            this.adapter = adapter;
            this.update = update;
        }

        public Builder<T> add(T model) {
            models.add(model);
            return this;
        }

        public Builder<T> addAll(Collection<? extends T> collection) {
            models.addAll(collection);
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
