package com.elvevex.cybclerk.utils;

import android.content.res.Resources;

import com.elvevex.cybclerk.SysApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text resource by id: a string resource as it is, a raw resource as UTF-8 text.
 */
public class ResourceStrings {

    private ResourceStrings() {
    }

    /** The resource's text; "" for a raw resource that cannot be read. */
    public static String getString(int resId) {
        Resources resources = SysApplication.getInstance().getResources();
        if (!"raw".equals(resources.getResourceTypeName(resId))) {
            return resources.getString(resId);
        }
        try (InputStream in = resources.openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
