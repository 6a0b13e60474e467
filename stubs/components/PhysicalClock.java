// Stand-in for a type that TripleHolder names but the app never builds.
package components;

public class PhysicalClock {
}
