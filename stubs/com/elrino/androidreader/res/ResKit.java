package com.elrino.androidreader.res;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ResKit of the office engine com.elrino.androidreader (the maker's document viewer,
 * not served): the engine's own texts by key. Only the keys the stand-in engine shows; an unknown
 * key comes back as itself.
 */
public class ResKit {
    private static final ResKit INSTANCE = new ResKit();
    private final Map<String, String> strings = new HashMap<>();

    private ResKit() {
        strings.put("DIALOG_FORMAT_ERROR", "This file is damaged or in a format that can't be opened.");
        strings.put("DIALOG_OK", "OK");
    }

    public static ResKit instance() {
        return INSTANCE;
    }

    public String getLocalString(String key) {
        String value = strings.get(key);
        return value != null ? value : key;
    }
}
