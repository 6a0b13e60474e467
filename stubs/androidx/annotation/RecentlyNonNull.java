// Stand-in for the RecentlyNonNull annotation of Google's libraries (not in androidx annotation-jvm 1.8.0).
package androidx.annotation;

public @interface RecentlyNonNull {
}
