package cn.jpush.android.api;

/**
 * Stand-in for JPush's tag/alias operation result; this stand-in runs no such operation.
 */
public class JPushMessage {
}
