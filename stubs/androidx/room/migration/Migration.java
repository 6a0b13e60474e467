// Stand-in for Room's Migration (the _Impl only names the type; it returns none).
package androidx.room.migration;

public interface Migration {
}
