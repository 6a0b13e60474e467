// Stand-in for Room's Migration (the _Impl only names the type; it returns none).
package b1;

public interface b_2 {
}
