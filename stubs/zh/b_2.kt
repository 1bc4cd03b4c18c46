// Stand-in for Koin's Scope (org.koin.core.scope.Scope, renamed zh.b_2): definitions registered
// by class and qualifier, each made from the parameters of the request.
package zh

import params.ParameterSet
import qualifier.Qualifier
import reflect.KClassType

class b_2 {
    private val definitions = HashMap<Pair<KClassType<*>?, String?>, (ParameterSet) -> Any?>()

    /** Registers how to make an instance of clazz under qualifier. */
    fun define(clazz: KClassType<*>?, qualifier: Qualifier?, definition: (ParameterSet) -> Any?) {
        definitions[clazz to qualifier?.value] = definition
    }

    /** Makes the instance registered for clazz and qualifier, or throws when there is none. */
    fun a(clazz: KClassType<*>?, qualifier: Qualifier?, parameters: (() -> ParameterSet)?): Any? {
        val definition = definitions[clazz to qualifier?.value]
            ?: throw IllegalStateException("No definition found for ${clazz?.java?.name} (qualifier ${qualifier?.value})")
        return definition(parameters?.invoke() ?: ParameterSet())
    }
}
