package com.peltenor.peltenor.ui.common;

/** Shows a screen's request errors (MyAccountFragment keeps one; nothing reads it yet). */
public class ErrorHandler {
}
