// Stand-in for Koin's Qualifier (org.koin.core.qualifier.Qualifier): the name that tells apart two
// definitions of one type.
package qualifier

interface Qualifier {
    val value: String
}
