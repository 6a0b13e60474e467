// Stand-in for the RecentlyNullable annotation of Google's libraries (not in androidx annotation-jvm 1.8.0).
package androidx.annotation;

public @interface RecentlyNullable {
}
