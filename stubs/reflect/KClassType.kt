// Stand-in for the class handle Koin keys its definitions by (a KClass, renamed reflect.KClassType).
package reflect

data class KClassType<T>(val java: Class<*>)
