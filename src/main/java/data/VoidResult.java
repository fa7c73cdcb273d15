package data;

/** The push service's answer to a request that returns nothing. */
public class VoidResult {
}
