// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package i3;

public interface a_2 {}
