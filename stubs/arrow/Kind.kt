// Stand-in, written for this library, for the imported arrow.Kind: the type constructor F applied to A.
package arrow

interface Kind<out F, out A>
