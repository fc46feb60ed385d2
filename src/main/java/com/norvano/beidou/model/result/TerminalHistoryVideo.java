package com.norvano.beidou.model.result;

/**
 * Answer model of the app.api.ApiService endpoint that returns it; members come with the screens
 * that read them.
 */
public class TerminalHistoryVideo {
}
