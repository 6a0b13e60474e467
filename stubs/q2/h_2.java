// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package q2;

public interface h_2 {}
