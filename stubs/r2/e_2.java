// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package r2;

public interface e_2 {}
