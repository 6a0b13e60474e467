// Stand-in for Room's AutoMigrationSpec (the _Impl only names the type; it registers none).
package androidx.room.migration;

public interface AutoMigrationSpec {
}
