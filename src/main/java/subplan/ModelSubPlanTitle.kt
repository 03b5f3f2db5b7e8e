/*
 * Holds an optional title, icon and tag, each defaulting to null.
 */
package subplan

data class ModelSubPlanTitle(val title:String?=null,val icon:String?=null,val tag:String?=null)
