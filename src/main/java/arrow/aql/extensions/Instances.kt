/*
 * Binds each query typeclass to one data type by supplying the instance that its default methods
 * fetch through foldable(), applicative(), functor() or functorFilter(). The query logic itself
 * stays in the typeclass interfaces; each interface here only fixes F and returns the matching
 * instance. For example, count on an Option goes through OptionCount, whose foldable() returns
 * OptionInstances for Count's foldLeft. The set of typeclasses differs per data type: Eval and
 * Function0 get only From and Select here, while Option and SequenceK get all eight.
 */
package arrow.aql.extensions

import arrow.Kind
import arrow.aql.Count
import arrow.aql.From
import arrow.aql.GroupBy
import arrow.aql.OrderBy
import arrow.aql.Select
import arrow.aql.Sum
import arrow.aql.Union
import arrow.aql.Where
import arrow.core.EitherInstances
import arrow.core.EvalInstances
import arrow.core.ForEither
import arrow.core.ForEval
import arrow.core.ForFunction0
import arrow.core.ForId
import arrow.core.ForOption
import arrow.core.ForTry
import arrow.core.Function0Instances
import arrow.core.IdInstances
import arrow.core.OptionInstances
import arrow.core.TryInstances
import arrow.data.ForListK
import arrow.data.ForNonEmptyList
import arrow.data.ForSequenceK
import arrow.data.ListKInstances
import arrow.data.NonEmptyListInstances
import arrow.data.SequenceKInstances

// Each query typeclass for each data type, with that data type's instance; the files under this
// package create them as empty objects.

interface EitherCount<L> : Count<Kind<ForEither, L>> { override fun foldable() = EitherInstances<L>() }
/**
 * Either's F is the partly applied Kind<ForEither, L>, so each interface fixes the left type L and
 * queries only a Right value. EitherInstances is a class, not an object, so each foldable() or
 * applicative() call builds a new instance; union, which calls foldable() once per side, builds
 * two.
 */
interface EitherFrom<L> : From<Kind<ForEither, L>> { override fun applicative() = EitherInstances<L>() }
interface EitherGroupBy<L> : GroupBy<Kind<ForEither, L>> { override fun foldable() = EitherInstances<L>() }
interface EitherUnion<L> : Union<Kind<ForEither, L>> { override fun foldable() = EitherInstances<L>() }

/**
 * The one Eval instance serves as the Applicative for From and as the Functor for Select.
 * SelectTest and JoinTest show that selecting and joining Eval values runs nothing until value()
 * is read.
 */
interface EvalFrom : From<ForEval> { override fun applicative() = EvalInstances }
interface EvalSelect : Select<ForEval> { override fun functor() = EvalInstances }

/**
 * Function0 results are read by invoking them, as JoinTest and SelectTest do after value() or
 * join.
 */
interface Function0From : From<ForFunction0> { override fun applicative() = Function0Instances }
interface Function0Select : Select<ForFunction0> { override fun functor() = Function0Instances }

/**
 * Id only joins here. The Id queries that groupBy, orderBy and sum return are read by the value()
 * of those typeclasses through selectedId, not through an Id instance.
 */
interface IdFrom : From<ForId> { override fun applicative() = IdInstances }

/**
 * ListKInstances is one object acting as Applicative, Foldable, Functor and FunctorFilter, and
 * each interface uses the side it needs. Union over any data type ends in a ListK query, which
 * ListSelect's value() can read.
 */
interface ListFrom : From<ForListK> { override fun applicative() = ListKInstances }
interface ListGroupBy : GroupBy<ForListK> { override fun foldable() = ListKInstances }
interface ListOrderBy : OrderBy<ForListK> { override fun foldable() = ListKInstances }
interface ListSelect : Select<ForListK> { override fun functor() = ListKInstances }
interface ListSum : Sum<ForListK> { override fun foldable() = ListKInstances }
interface ListUnion : Union<ForListK> { override fun foldable() = ListKInstances }
interface ListWhere : Where<ForListK> { override fun functorFilter() = ListKInstances }

/**
 * WhereTest shows that a where on a NonEmptyList that keeps no value throws
 * IllegalArgumentException during the filter, because a NonEmptyList cannot be empty.
 */
interface NonEmptyListOrderBy : OrderBy<ForNonEmptyList> { override fun foldable() = NonEmptyListInstances }
interface NonEmptyListSelect : Select<ForNonEmptyList> { override fun functor() = NonEmptyListInstances }
interface NonEmptyListSum : Sum<ForNonEmptyList> { override fun foldable() = NonEmptyListInstances }
interface NonEmptyListUnion : Union<ForNonEmptyList> { override fun foldable() = NonEmptyListInstances }
interface NonEmptyListWhere : Where<ForNonEmptyList> { override fun functorFilter() = NonEmptyListInstances }

/**
 * Option gets all eight typeclasses. Per the tests, None acts as an empty source: count and sum
 * give 0, and join gives None.
 */
interface OptionCount : Count<ForOption> { override fun foldable() = OptionInstances }
interface OptionFrom : From<ForOption> { override fun applicative() = OptionInstances }
interface OptionGroupBy : GroupBy<ForOption> { override fun foldable() = OptionInstances }
interface OptionOrderBy : OrderBy<ForOption> { override fun foldable() = OptionInstances }
interface OptionSelect : Select<ForOption> { override fun functor() = OptionInstances }
interface OptionSum : Sum<ForOption> { override fun foldable() = OptionInstances }
interface OptionUnion : Union<ForOption> { override fun foldable() = OptionInstances }
interface OptionWhere : Where<ForOption> { override fun functorFilter() = OptionInstances }

/**
 * SequenceKInstances backs all eight. orderBy, groupBy, union, count and sum fold the whole
 * sequence as soon as they are called, while select's value() maps it within the same data type.
 */
interface SequenceCount : Count<ForSequenceK> { override fun foldable() = SequenceKInstances }
interface SequenceFrom : From<ForSequenceK> { override fun applicative() = SequenceKInstances }
interface SequenceGroupBy : GroupBy<ForSequenceK> { override fun foldable() = SequenceKInstances }
interface SequenceOrderBy : OrderBy<ForSequenceK> { override fun foldable() = SequenceKInstances }
interface SequenceSelect : Select<ForSequenceK> { override fun functor() = SequenceKInstances }
interface SequenceSum : Sum<ForSequenceK> { override fun foldable() = SequenceKInstances }
interface SequenceUnion : Union<ForSequenceK> { override fun foldable() = SequenceKInstances }
interface SequenceWhere : Where<ForSequenceK> { override fun functorFilter() = SequenceKInstances }

/**
 * Per the tests, a Failure acts as an empty source: count and sum give 0, and a whereSelection
 * that rejects the Success value gives a Failure.
 */
interface TryCount : Count<ForTry> { override fun foldable() = TryInstances }
interface TrySelect : Select<ForTry> { override fun functor() = TryInstances }
interface TrySum : Sum<ForTry> { override fun foldable() = TryInstances }
interface TryUnion : Union<ForTry> { override fun foldable() = TryInstances }
interface TryWhere : Where<ForTry> { override fun functorFilter() = TryInstances }
