package cn.ralrara.best.sdk.android;

/**
 * Receives the SDK events of the type it was added for. Returning true ends the event's round:
 * listeners added after it do not hear that event.
 */
public interface RalraRaEventListener {
    Boolean NotifySDKEvent(RalraRaEvent ralraRaEvent);
}
