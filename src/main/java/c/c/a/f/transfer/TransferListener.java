/*
 * Package-private interface that declares no methods, so implementing it requires nothing.
 */
package c.c.a.f.transfer;

interface TransferListener {
}
