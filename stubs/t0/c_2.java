// Stand-in for a class of the mobile ads SDK (obfuscated name).
package t0;

public class c_2 {}
