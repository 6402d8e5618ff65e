package com.google.android.gms.play_services;

public final class R {
}
