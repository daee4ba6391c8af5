package com.elrino.androidreader.system;

/**
 * Stand-in for SysKit of the office engine com.elrino.androidreader (the maker's document viewer,
 * not served): the engine's helpers that MainControl hands out.
 */
public class SysKit {
    private final CalloutManager calloutManager = new CalloutManager();
    private final ErrorKit errorKit;

    SysKit(IMainFrame frame) {
        errorKit = new ErrorKit(frame);
    }

    public CalloutManager getCalloutManager() {
        return calloutManager;
    }

    public ErrorKit getErrorKit() {
        return errorKit;
    }
}
