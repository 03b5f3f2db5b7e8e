package app.auth2;

/**
 * @see app.auth2.Authorizer
 */
@Deprecated
public interface LegacyAuthorizer extends Authorizer {
}
