/*
 * Wraps one block so that different call sites can adapt their argument before handing it over,
 * with kind choosing the adaptation. Some kinds read a view binding from a view tag, others map
 * one dimension of an IntSize through the block to build a size or offset, and unknown kinds pass
 * the argument straight through.
 */
package app.sdk

import android.view.View

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import com.peltenor.peltenor.R

class DispatchLambda2 (
     val block: (Any?) -> Any?,
     val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        // Kinds 0 and 1 behave the same: the binding stored under the view's binding_reference tag
        // is passed to the block.
        0 -> { block((it as View).getTag(R.id.binding_reference) as ViewBinding)
            Unit
        }
        1 -> { block((it as View).getTag(R.id.binding_reference) as ViewBinding)
            Unit
        }
        2 -> { val state = it as DrawerValue
            DrawerStateHolder(state, block)
        }
        // Kinds 3 to 6 replace one dimension via block; e.g. IntSize(100, 50) with a doubling
        // block gives (200, 50) for kinds 3 and 5 and (100, 100) for kinds 4 and 6.
        3 -> { val inWhole = it as IntSize
            val srcX = inWhole.width
            val newX = (block(srcX) as Number).toInt()
            IntSize(newX, inWhole.height)
        }
        4 -> { val inWhole1 = it as IntSize
            val srcX1 = inWhole1.height
            val newX1 = (block(srcX1) as Number).toInt()
            IntSize(inWhole1.width, newX1)
        }
        5 -> { val inWhole2 = it as IntSize
            run {
                val srcX2 = inWhole2.width
                val newX2 = (block(srcX2) as Number).toInt()
                IntSize(newX2, inWhole2.height)
            }
        }
        6 -> { val inWhole3 = it as IntSize
            run {
                val srcX3 = inWhole3.height
                val newX3 = (block(srcX3) as Number).toInt()
                IntSize(inWhole3.width, newX3)
            }
        }
        // The offset moves along x by the mapped width; y stays 0. Kinds 8 and 9 do the same along
        // y from the height.
        7 -> { val it1 = (it as IntSize)
            run {
                val updateX = (block(it1.width) as Number).toInt()
                IntOffset(updateX, 0)
            }
        }
        8 -> { val it1 = (it as IntSize).height
            IntOffset(0, (block(it1) as Number).toInt())
        }
        9 -> { val it1 = (it as IntSize).height
            run {
                val updateX = (block(it1) as Number).toInt()
                IntOffset(0, updateX)
            }
        }
        10 -> { val scope = it as EffectScope
            // The id is taken under the lock and post-incremented, so concurrent callers each
            // receive a distinct value.
            val id = synchronized(SnapshotIds.lock) { SnapshotIds.nextId++ }
            wrapper(id, scope, block)
        }
        else -> { block(it)
        }
    }
}
