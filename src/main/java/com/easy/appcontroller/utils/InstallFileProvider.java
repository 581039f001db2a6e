/*
 * Reuses the support library FileProvider unchanged under its own class name.
 */
package com.easy.appcontroller.utils;

import android.support.v4.content.FileProvider;

public class InstallFileProvider extends FileProvider {
}
