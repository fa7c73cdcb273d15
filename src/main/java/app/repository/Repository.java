/*
 * Declares no methods; it serves only as a shared repository type.
 */
package app.repository;

public interface Repository {
}
