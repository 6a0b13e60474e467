// Stand-in for Play services' Scope, an OAuth scope a client asks for.
package com.google.android.gms.common.api;

public final class Scope {
}
