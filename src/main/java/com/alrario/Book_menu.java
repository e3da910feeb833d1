/*
 * Shows a two-level table of contents for a history book in one ListView and opens the chosen
 * chapter in View_Activity. onCreate reads a language flag from the launching intent. It builds a
 * top-level list of sections and one sub-list per section, then attaches a click listener. The
 * field point records which level is on screen: 0 for the section list, otherwise the 1-based
 * number of the open section. The click listener and onBackPressed both read and change point, and
 * they swap adapters on the same ListView rather than starting new activities.
 */
package com.alrario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * All navigation state is point plus whichever adapter is set on lv1, so a freshly created
 * instance always starts at the top level with point at 0.
 */
public class Book_menu extends Activity {
	/**
	 * The single ListView whose adapter is swapped between the section list and each sub-list.
	 */
	private ListView lv1;
	/**
	 * Top-level section titles; onBackPressed rebuilds the top list from this array, so it must be
	 * filled before Back is pressed at a sub-level.
	 */
	String[] values;
	/**
	 * One sub-list of titles per section: the array numbered n belongs to the section at top-level
	 * position n-1. The Kazakh branch fills only values1 to values5.
	 */
	String[] values1;
	String[] values2;
	String[] values3;
	String[] values4;
	String[] values5;
	String[] values6;
	String[] values7;
	String[] values8;
	String[] values9;
	String adapter;
	/**
	 * Stays 0 while the section list is shown; set to position+1 when a section opens, and used as
	 * the section number when building the chapter ID.
	 */
	private int point;
	 /**
	  * Returning true marks the hardware menu key as handled, so the superclass never sees it;
	  * every other key is passed on unchanged.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				return true;
				}
			else return super.onKeyDown(keyCode, event);
			}
	 /**
	  * Back at the top level closes the activity; at a sub-level it returns to the section list
	  * instead.
	  */
	 @Override
	 public void onBackPressed() {
	   if (point == 0) {
	   finish();
	   }
	   else {
		   // Resetting point first makes the next click count as a section choice again.
		   point = 0;
		 lv1 = (ListView) findViewById(R.id.listView1);
			// A new adapter is built from values each time instead of reusing the one made in
			// onCreate; the list shows the same titles either way.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			          R.layout.text, values);
		   lv1.setAdapter(adapter);
		   }
	 }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_menu);
		// The launching intent must carry extras, since getExtras returns null otherwise; getInt
		// returns 0 when "defStrlg" is absent, which selects the Russian lists below.
		Intent intent = getIntent();
		int lg = intent.getExtras().getInt("defStrlg");
		// Only a value of exactly 1 changes the title, while the branch below treats every
		// non-zero value as Kazakh.
		if (lg == 1) setTitle("Оқулық");
		// Language 0 builds nine Russian sections, each with its own sub-list; any other value
		// takes the else branch with five Kazakh sections.
		if (lg == 0) {
			 values = new String[]{
		            "Древняя история",
		            "Раннесредневековье",
		            "Средневековые", 
		            "Казахское ханство",
		            "Национально-освободительное движение в XVIII - XIX",
		            "Социально-экономическое и политическое положение Казахстана в XIX",
		            "Культура Казахстана в XVIII-начале XX в.",
		            "Казахстан в начале XX в.",
		            "Новейшая история Казахстана",};
			 
		// get listview
			lv1 = (ListView) findViewById(R.id.listView1);
		 
			// используем адаптер данных
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			          R.layout.text, values);
			       
			    // присоединяем адаптер к списку
			lv1.setAdapter(adapter);
			// Sub-list for top-level position 0, shown when a click sets point to 1.
			values1 = new String[]{
		            "Эпоха Камня",
		            "Нижний Палеолит 2,5 млн-140 тыс. д.н.э.",
		            "Средний палеолит (мустье) 140-40 тыс. д.н.э.", 
		            "Поздний (верхний) Палеолит 40-12 тыс. д.н.э.", 
		            "Мезолит 12-5 тыс. д.н.э.", 
		            "Неолит 5-3 тыс. д.н.э.", 
		            "Меднокаменый век (энеолит) 3000-2800 д.н.э.",
		            "Эпоха бронзы 2800-900 д.н.э.",
		            "Железный век VIII д.н.э.-VI н.э.",
		            "Саки 1 тыс. д.н.э.",
		            "Уйсуны III д.н.э.-IV в.н.э.",
		            "Кангюи III д.н.э.-V н.э.",
		            "Гунны IV д.н.э.-III н.э.",
		            "Сарматы VIII д.н.э.-V н.э."};
			// The sub-list adapters are local variables created once here and captured by the
			// listener below, so each navigation reuses the same adapter object.
			ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.text, values1);
			values2 = new String[]{
		            "История средневекового Казахстана",
		            "Тюркский каганат 552-603г.", 
		            "Западно-тюркский каганат 603-704г.",
		            "Тюргешский каганат 704-756г.",
		            "Карлукский каганат 756-940г.",
		            "Огузское государство конец IX- начало XI",
		            "Кимакский каганат конец IX - начало XI"};
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.text, values2);
			values3 = new String[]{
		            "Государство Караханидов 942-1212г.",
		            "Государство Каракитаев 1125-1212г.",
		            "Найманы, Кереи, Жалаиры",
		            "Кыпчакское ханство начало XI - начало XIII",
		            "Великий шелковый путь",
		            "Материальная культура тюркского периода VI- нач. XIII",
		            "Духовная культура тюркского периода VI-XIII",
		            "Монгольский период истории Казахстана",
		            "Белая орда XIII- начало XV",
		            "Могулистан XIV- начало XVI",
		            "Государство Тимура",
		            "Ногайская орда",
		            "Ханство Абулхаира",
		            "Культура Казахстана в XIII-XIV"};
			ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.text, values3);
			values4 = new String[]{
		            "Казахское ханство XV - XVIII",
		            "Образование Казахского ханства",
		            "Казахское ханство в XVI - XVI",
		            "Общественное устройство, экономика и культура",
		            "Борьба с Джунгарскими нашествием",
		            "Начало присоединения Казахстана к России",
		            "Ханство Абылая 1711 -1781"};
			ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, R.layout.text, values4);
			values5 = new String[]{
		            "Крестьянская война 1773-1775г.",
		            "Восстание младшего жуза под предводительством Сырыма Датулы 1783-1797г.",
		            "Восстание под предводительством Кенесары Касымулы 1837-1847г.",
		            "Восстание в Букеевской орды 1836-1838", 
		            "Освободительная борьба казахских шаруа 1850-х",
		            "Освободительная борьба казахского народа 1860-70-е"};
			ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, R.layout.text, values5);
			values6 = new String[]{
		            "Устав о сибирских киргизах 1822г.",
		            "Устав об Оренбургских киргизах 1824г.",
		            "Реформы 1867-1868г.",
		            "Завершение присоединения Казахстана к России",
		            "Участие казахов в отечественной войне 1812г.",
		            "Торгово-экономические связи Казахстана с Китаем в XIX в.",
		            "Социально-политическое развитие Казахстана в XIX в.",
		            "Переселение уйгур и дунган в Семиречье"};
					ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, R.layout.text, values6);
			values7 = new String[]{
		            "Культура Казахстана в XVIII в.",
		            "Развитие просвещения",
		            "Образование и литература, Шокан Уалиханов", 
		            "Ыбырай Алтынсарин, Абай Кунанбаев",
		            "Искусство и музыкальная культура XIX в.",
		            "Деятели российского освободительного движения в Казахстане"};		
					ArrayAdapter<String> adapter7 = new ArrayAdapter<String>(this, R.layout.text, values7);
					values8 = new String[]{
				            "Культура Казахстана начала XX в.",
				            "Социально-экономическое развитие Казахстана в начале XX в.",
				            "Казахстан в годы реакции и нового революционного подъема"};
						ArrayAdapter<String> adapter8 = new ArrayAdapter<String>(this, R.layout.text, values8);
						
						
					values9 = new String[]{
						"1-я Мировая война (1914-18 гг.)", 
						"Восстание, революции, гражданская война",
				            "НЭП (1921-28 гг.)",
				            "Индустриализация (1928-32 гг.)",
				            "Коллективизация (1929-33 гг.)",
				            "Культура 1920-30-х гг.",
				            "Великая Отечественная война (1941-45 гг.)",
				            "КазССР (1945-65 гг.)",
				            "Застой (середина 1960-х - середина 1980-х гг.)",
				            "Независимость"};
						ArrayAdapter<String> adapter9 = new ArrayAdapter<String>(this, R.layout.text, values9);
			
			
			
			
			
			// One listener serves both levels: point decides whether a click opens a sub-list or a
			// chapter.
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			        @Override

			        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			        	// For an ArrayAdapter the item id equals the position, so ids 0 to 8 map
			        	// to the nine sections; for example, clicking the fourth section (id 3)
			        	// sets point to 4 and shows adapter4.
			        	if(point == 0){
			        		if(id == 0) {point = 1;
			        		 lv1.setAdapter(adapter1);
			        		 }
			        		if(id == 1) {point = 2;
			        		 lv1.setAdapter(adapter2);
			        		 }
			        		if(id == 2) {point = 3;
			        		 lv1.setAdapter(adapter3);
			        		 }
			        		if(id == 3) {point = 4;
			        		 lv1.setAdapter(adapter4);
			        		 }
			        		if(id == 4) {point = 5;
			        		 lv1.setAdapter(adapter5);
			        		 }
			        		if(id == 5) {point = 6;
			        		 lv1.setAdapter(adapter6);
			        		 }
			        		if(id == 6) {point = 7;
			        		 lv1.setAdapter(adapter7);
			        		 }
			        		if(id == 7) {point = 8;
			       		 lv1.setAdapter(adapter8);
			       		}
			        		if(id == 8) {point = 9;
			        		 lv1.setAdapter(adapter9);
			       		}
			        	}
			        else{
			        	 // At a sub-level the click starts View_Activity and leaves point
			        	 // unchanged, so coming back from the viewer still shows the same
			        	 // sub-list.
			        	 Intent intent = new Intent();
							intent.setClass(Book_menu.this , View_Activity.class);
							// Debug output of the section base and the clicked id, written to
							// standard output.
							System.out.println(point*10);
							System.out.println(id);
							int id2 = (int)id;
							
							// The chapter ID joins section and position. Positions below 10 give
							// point*10+id, so section 3, position 4 gives 34. Positions 10 and up
							// give point*100+id, so section 3, position 12 gives 312. Two-digit
							// and three-digit results cannot collide, because the first rule tops
							// out at 99 and the second starts at 110.
							if (id2 < 10) id2 = point*10 + id2;
							else id2 = point*100+id2;
							// Successive putExtras calls merge both bundles into the intent, so
							// View_Activity receives the language flag and the chapter ID
							// together.
							Bundle b = new Bundle(); 
							Bundle c = new Bundle();
							// The Russian branch passes language 0 so the viewer shows the same
							// language as the menu.
							c.putInt("defStrlg", 0);
							intent.putExtras(c);
							b.putInt("defStrID", id2);
							intent.putExtras(b);
							startActivity(intent);
			        }
			           }
			        });
			}
		else {
			// The Kazakh top level has five sections, so only values1 to values5 and adapter1 to
			// adapter5 are built here; values6 to values9 stay null in this branch.
			values = new String[]{
		            "Ерте замандағы Қазақстан",
		            "Қазақстан орта ғасырларда",
		            "Жаңа замандағы Қазақстан (XVIII –XX ғғ.)",
		            "Қазіргі замандағы Қазақстан",
		            "Тәуелсіз Қазақстан"};
			// get listview
			lv1 = (ListView) findViewById(R.id.listView1);
		 
			// используем адаптер данных
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			          R.layout.text, values);
			       
			    // присоединяем адаптер к списку
			lv1.setAdapter(adapter);
			// Sub-list for the Kazakh section at top-level position 0, shown when a click sets
			// point to 1.
			values1 = new String[]{
		            "Алғашқы адамның қалай пайда болғаны туралы",
		            "Тас дәуірі. Палеолит, мезолит, неолит дәуірлері",
		            "Қола дәуіріндегі Қазақстан",
		            "Ерте мемлекеттік құрылымдар. Сақтар (б.з.б.VII-III ғ.ғ.)", 
		            "Үйсіндер мен қаңлылар (б.з.б.II-б.з.Vғ.ғ)",
		            "Ғундар. Ғунну державасынның құрылуы"};
			     
			ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.text, values1);
			values2 = new String[]{
		            "Қазақстан аумағындағы ерте ортағасырдағы мемлекеттер (VI-IX ғғ)",
		            "Дамыған ортағасырлық мемлекеттер (X-XIII ғғ)",
		            "Орта ғасырдағы Қазақстанның рухани мәдениеті",
		            "Орта ғасырдағы Қазақстанның материалдық мәдениеті",
		            "Орта ғасырдағы Қазақстанның материалдық мәдениеті",
		            "Моңғолдардың Қазақстан территориясын жаулап алуы. Ұлыстардың құрылуы",
		            "Батыйдың (Бату) Европаға шабуылы. Алтын Орда",
		            "Монғолдар жаулап алуының зардаптары",
		            "Қазақ хандығының құрылуы және Керей мен Жәнібек cултандар",
		            "Қасым хан (1511-1523 жж.)",
		            "XVI ғасырдың екінші жртысындағы Қазақхандығы. Хақназар хан",
		            "Тәуке хан және оның билік құрған жылдары (1680-1718 жж.)"
		  };
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.text, values2);
			// This sub-list has seventeen entries, so positions 10 to 16 fall under the point*100
			// rule: with point 3, position 12 becomes 312 and position 16 becomes 316.
			values3 = new String[]{
		            "Қазастанның жоңғар шапқыншылығы қарсаңыздағы ішкі саяси жағдайы",
		            "Отан соғысының басталуы. (Ақтабан шұбырынды, Алкакөл сұлама жылдары)",
		            "Қазақ халқының жоңғар басқыншылығына қарсы азаттық күресі. Буланты, Аңырақай шайқастары.",
		            "Патша өкіметінің Қазақстандығы әскери – отаршылдық әрекеттерінің басталуы",
		            "Кіші жүз бен Орта жүз қазақтарының Россия бодандығын (протекторлығын) қабылдауы",
		            "XVII\u0406 ғасырдың 2-ші жартысындағы Қазақстан. Абылай хан (1771- 1781 жж.)",
		            "Абылай хан мирасқорлары билік еткен кезеңдегі Орта жүз аумағындағы саяси жағдай",
		            "1822 және 1824 жылғы Сібір және Орынбор қырғыздары туралы ереже. Кіші жүз бен Орта жүздегі хандық биліктің жойылуы",
		            "Исатай мен Махамбет Өтемісұлы бастаған көтеріліс",
		            "Қазақ халқының ұлт-азаттық қозғалысының 2-ші кезеңі (1837-1870 жж.). Кенесары Қасымұлы басқарған халық соғысы",
		            "Қазақстанның Россияға қосылуының аяқталуы",
		            "Қазақстанда XIX ғ. 60-90 жылдарында жүргізілген әкімшілік реформалары. Патша өкіметінің аграрлық саясаты",
		            "Қазақстанда капиталистік қатынастардың дамуы",
		            "XX ғ. басындағы өлкенің әлеуметтік-экономикалық жағдайы. Столыпиннің аграрлық реформасы",
		            "XX ғасырдың басында Қазақстандағы саяси өмірдің жандануы",
		            "Бірінші дүние жүзілік соғыс және Қазақстан. 1916 жылғы ұлт-азаттық қозғалыс",
		            "Россиядағы 1917 жылғы Ақпан революциясы және Қазақстан. 1917 жылғы Қазақстандағы саяси партиялар мен ағымдар"};
			ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.text, values3);
			values4 = new String[]{
		            "Қазан төңкерісі және Қазақстанда Кеңес өкіметінің орнауы",
		            "Шетелдік интервенция және Азамат соғысы жылдарындағы Қазақстан",
		            "Қазақстан жаңа экономикалық саясат жылдарында",
		            "Қазақстан елді индустрияландыру кезеңінде",
		            "Қазақстанда ауыл шаруашылығын ұжымдастыру шаруалар қасіреті",
		            "30- жылдарындағы қоғамдық – саяси өмір. Қазақстан соғыс алдындағы кезңде",
		            "Соғыстың басталуы, оның сипаты",
		            "Қазақстан экономикасын соғысқа бейімдеп қайта құру",
		            "Майдандағы қазақстандықтар",
		            "Қазақстан Ұлы Отан соғысының аяқталу кезеңінде (1944 – 1945 жж.)",
		            "Қазақстан соғыстан кейінгі жылдарда (1946-1953 жж.)",
		            "Қазақстан «Хрущев декадасы» жылдарында (1953-1964 жж.)",
		            "Қазақстан 1960 жылдың екінші жартысы мен 1980 жылдардың бірінші жартысында",
		            "Қазақстандағы «Қайта құру» саясаты (1985-1991 жж.)"};
			ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, R.layout.text, values4);
			values5 = new String[]{
					"1991 жылғы тамыз төңкерісі",
		            "КСРО-ның ыдырауы. Қазақстаның тэуелсіздік алуы. ТМД-ның құрылуы",
		            "Қазақстан Республикасының мемлекеттік құрылысы",
		            "Қазақстаның экономиқалық дамуы",
		            "Қазақстан Республикасының қоғамдық өміріндегі өзгерістер",
		            "Тәуелсіз Қазақстанның рухани дамуы",
		            "Қазақстан Республикасының сыртқы саясаты",
		            "Қазақстан-2030 стратегиясы"
			};
			ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, R.layout.text, values5);
			// Same two-level logic as the Russian listener, except the top level only reacts to
			// ids 0 to 4.
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		        @Override

		        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	// A top-level click maps id to point id+1; for example, id 4 sets point to 5
		        	// and shows adapter5, while ids outside 0 to 4 change nothing.
		        	if(point == 0){
		        		if(id == 0) {point = 1;
		        		 lv1.setAdapter(adapter1);
		        		 }
		        		if(id == 1) {point = 2;
		        		 lv1.setAdapter(adapter2);
		        		 }
		        		if(id == 2) {point = 3;
		        		 lv1.setAdapter(adapter3);
		        		 }
		        		if(id == 3) {point = 4;
		        		 lv1.setAdapter(adapter4);
		        		 }
		        		if(id == 4) {point = 5;
		        		 lv1.setAdapter(adapter5);
		        		 }
		        	}
		        else{
		        	 Intent intent = new Intent();
						intent.setClass(Book_menu.this , View_Activity.class);
						System.out.println(point*10);
						System.out.println(id);
						int id2 = (int)id;
						
						// Same ID rule as the Russian branch: the Kazakh section 4 list has
						// fourteen entries, so position 9 gives 49 and position 13 gives 413.
						if (id2 < 10) id2 = point*10 + id2;
						else id2 = point*100+id2;
						Bundle b = new Bundle(); 
						Bundle c = new Bundle();
						// Language 1 goes to View_Activity for the Kazakh content; the order of
						// the two putExtras calls does not matter because the keys differ.
						c.putInt("defStrlg", 1);
						b.putInt("defStrID", id2);
						intent.putExtras(c);
						intent.putExtras(b);
						startActivity(intent);
		        }
		           }
		        });
		}
	}
	/**
	 * Inflates the menu resource into the action bar when one is present; returning true lets the
	 * menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_book_menu, menu);
		return true;
	}

}
