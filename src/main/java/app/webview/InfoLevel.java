package app.webview;

/**
 * Kind of message AlertaCommonDialog shows; its colour follows the declaration order: green,
 * red, grey.
 */
public enum InfoLevel {
    SUCCESS,
    ERROR,
    INFORMATIVE
}
