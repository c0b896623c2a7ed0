package app.key;

/** The key ResourceRegistry's entries are found by. */
public class LookupKey {
}
