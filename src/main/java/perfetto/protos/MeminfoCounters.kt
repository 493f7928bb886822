package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

/**
 * Enum of counters copied from /proc/meminfo.
 */
public enum class MeminfoCounters(
  public override val `value`: Int,
) : WireEnum {
  /**
   * No data.
   */
  MEMINFO_UNSPECIFIED(0),

  /**
   * Total amount of RAM available.
   */
  MEMINFO_MEM_TOTAL(1),

  /**
   * Amount of RAM unused and free for use.
   */
  MEMINFO_MEM_FREE(2),

  /**
   * An estimate of how much memory is available for use.
   */
  MEMINFO_MEM_AVAILABLE(3),

  /**
   * The serialized form is the number 4, so this number must not change or be reused by another
   * constant.
   */
  MEMINFO_BUFFERS(4),

  /**
   * Amount of RAM used for cache of files.
   */
  MEMINFO_CACHED(5),

  /**
   * Amount of RAM used for cache of swap back memory on disk.
   */
  MEMINFO_SWAP_CACHED(6),

  /**
   * Amount of RAM recently used.
   */
  MEMINFO_ACTIVE(7),

  /**
   * Amount of RAM less recently used.
   */
  MEMINFO_INACTIVE(8),

  /**
   * Anonymous memory that is in use by User Space.
   */
  MEMINFO_ACTIVE_ANON(9),

  /**
   * Wire value 10, the inactive counterpart of MEMINFO_ACTIVE_ANON (9).
   */
  MEMINFO_INACTIVE_ANON(10),

  /**
   * File-backed memory that is in use by User Space.
   */
  MEMINFO_ACTIVE_FILE(11),

  /**
   * Wire value 12, the inactive counterpart of MEMINFO_ACTIVE_FILE (11).
   */
  MEMINFO_INACTIVE_FILE(12),

  /**
   * Amount of unevictable memory that can't be swapped out for a variety
   * of reasons.
   */
  MEMINFO_UNEVICTABLE(13),

  /**
   * Amount of RAM locked with mlock().
   */
  MEMINFO_MLOCKED(14),

  /**
   * All system swap space.
   */
  MEMINFO_SWAP_TOTAL(15),

  /**
   * Free system swap space.
   */
  MEMINFO_SWAP_FREE(16),

  /**
   * Memory which is waiting to get written back to the disk.
   */
  MEMINFO_DIRTY(17),

  /**
   * Memory which is actively being written back to the disk.
   */
  MEMINFO_WRITEBACK(18),

  /**
   * Non-file backed pages mapped into userspace page tables.
   */
  MEMINFO_ANON_PAGES(19),

  /**
   * files which have been mapped, such as libraries.
   */
  MEMINFO_MAPPED(20),

  /**
   * Amount of memory used to cache shared memory (tmpfs and shared memory
   * segments).
   */
  MEMINFO_SHMEM(21),

  /**
   * Total amount of memory used by the kernel.
   */
  MEMINFO_SLAB(22),

  /**
   * Portion of reclaimable slab which can be reclaimed when under memory
   * pressure (e.g. dentry and inode caches).
   */
  MEMINFO_SLAB_RECLAIMABLE(23),

  /**
   * Amount of slab that can't be reclaimed.
   */
  MEMINFO_SLAB_UNRECLAIMABLE(24),

  /**
   * Memory consumed by the kernel stack for all tasks.
   */
  MEMINFO_KERNEL_STACK(25),

  /**
   * memory used for page table entries.
   */
  MEMINFO_PAGE_TABLES(26),

  /**
   * Total amount of memory currently available to be allocated on the system.
   */
  MEMINFO_COMMIT_LIMIT(27),

  /**
   * Estimated amount of current address space.
   */
  MEMINFO_COMMITED_AS(28),

  /**
   * Total size of vmalloc memory area.
   */
  MEMINFO_VMALLOC_TOTAL(29),

  /**
   * Amount of vmalloc area which is used.
   */
  MEMINFO_VMALLOC_USED(30),

  /**
   * Largest contiguous block of vmalloc area which is free.
   */
  MEMINFO_VMALLOC_CHUNK(31),

  /**
   * Total CMA (Contiguous Memory Allocator) pool.
   */
  MEMINFO_CMA_TOTAL(32),

  /**
   * Free CMA (Contiguous Memory Allocator) pages.
   */
  MEMINFO_CMA_FREE(33),
  /**
   * Values run from 0 to 33 with no gaps. Any other number has no constant here.
   */
  ;

  /**
   * The adapter receives MEMINFO_UNSPECIFIED, the entry whose value is 0.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeminfoCounters> = MeminfoCountersAdapter(
      type = MeminfoCounters::class, enumCompanionObject = MEMINFO_UNSPECIFIED)
  }
}
