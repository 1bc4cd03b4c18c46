// Stand-in name for Koin's DefinitionParameters (renamed wh.a_2): the same holder as
// params.ParameterSet, so it points there.
package wh

typealias a_2 = params.ParameterSet
