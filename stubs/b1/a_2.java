// Stand-in for Room's AutoMigrationSpec (the _Impl only names the type; it registers none).
package b1;

public interface a_2 {
}
