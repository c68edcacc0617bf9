// Replacement for the afinal HTTP library: the handle FinalHttp.download returns; the app only
// stores it, so it carries nothing.
package net.tsz.afinal.http;

/**
 * Has no stop(), so a download cannot be cancelled through it, unlike afinal's HttpHandler.
 */
public class HttpHandler<T> {
}
