/*
 * Empty FileProvider subclass that keeps all of FileProvider's content-URI behavior.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary;

import androidx.core.content.FileProvider;

public class EssFileProvider extends FileProvider {

    public EssFileProvider() {
        super();
    }
}
