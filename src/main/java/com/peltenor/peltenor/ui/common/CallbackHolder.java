package com.peltenor.peltenor.ui.common;

/** Holds a screen's pending request callbacks (MyAccountFragment keeps one; nothing reads it yet). */
public class CallbackHolder {
}
