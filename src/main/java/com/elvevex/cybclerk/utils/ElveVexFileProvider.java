/*
 * Subclasses FileProvider unchanged, giving the app a provider class of its own.
 */
package com.elvevex.cybclerk.utils;

import androidx.core.content.FileProvider;

public class ElveVexFileProvider extends FileProvider {
}
