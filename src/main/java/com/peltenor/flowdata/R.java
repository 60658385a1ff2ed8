package com.peltenor.flowdata;

public final class R {
}
