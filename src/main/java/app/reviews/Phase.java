/*
 * Lists the five phases a GraveyardUiState can be in.
 */
package app.reviews;

public enum Phase {
    CHECKING,
    NEED_PERMISSION,
    SCANNING,
    READY,
    ERROR;
}
